package droid.pr.baselib.ad.admob;

/**
 * Class contains AdMob defaults
 * 
 */
public final class AdMobDefaults {
}
