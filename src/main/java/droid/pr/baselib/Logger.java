/*
 * Declares an empty final class that has no fields or methods.
 */
package droid.pr.baselib;

public final class Logger {

} // Logger
