/*
 * Logging API used across the code. It has five levels (trace, debug, info, warn, error), and each
 * of its six families comes in all five levels. The plain methods take any object, while the
 * others take text pieces that the implementation combines into fixed sentences.
 */
package app.logging;

public interface Logger {
    /* Log */

    void trace(Object msg);
    /**
     * Takes an Object, so JSON values and Throwables can be passed directly and are rendered by
     * type.
     */
    void debug(Object msg);
    void info(Object msg);
    void warn(Object msg);
    void error(Object msg);

    /* Diagnostic */

    void traceDiagnostic(String msg);
    /**
     * Diagnostic messages receive a fixed prefix before they are logged.
     */
    void debugDiagnostic(String msg);
    void infoDiagnostic(String msg);
    void warnDiagnostic(String msg);
    void errorDiagnostic(String msg);

    /* Invalid state */

    void traceInvalidState(String task, String error);
    /**
     * The error text is appended after "<task> failure, ".
     */
    void debugInvalidState(String task, String error);
    void infoInvalidState(String task, String error);
    void warnInvalidState(String task, String error);
    void errorInvalidState(String task, String error);

    /* Invalid parameter */

    void traceInvalidParameter(String task, String param, String reason);
    /**
     * The reason may be null in ClassLogger, which then leaves it out of the sentence.
     */
    void debugInvalidParameter(String task, String param, String reason);
    void infoInvalidParameter(String task, String param, String reason);
    void warnInvalidParameter(String task, String param, String reason);
    void errorInvalidParameter(String task, String param, String reason);

    /* Truncated parameter */

    void traceTruncatedParameter(String task, String param, int maxLen);
    /**
     * Only reports a length limit; callers do the truncation themselves.
     */
    void debugTruncatedParameter(String task, String param, int maxLen);
    void infoTruncatedParameter(String task, String param, int maxLen);
    void warnTruncatedParameter(String task, String param, int maxLen);
    void errorTruncatedParameter(String task, String param, int maxLen);

    /* Unknown exception */

    void traceUnknownException(String task, Throwable e);
    /**
     * Logs a generic failure line and then the exception's stack trace, both at the chosen level.
     */
    void debugUnknownException(String task, Throwable e);
    void infoUnknownException(String task, Throwable e);
    void warnUnknownException(String task, Throwable e);
    void errorUnknownException(String task, Throwable e);
}
