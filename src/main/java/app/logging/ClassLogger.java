/*
 * A Logger bound to one module name and one class name that forwards every call to a shared
 * LogController. Each plain level method passes a level constant from DefaultLogController
 * straight through. The diagnostic, invalid-state, invalid-parameter, truncated-parameter and
 * unknown-exception families first format a fixed sentence in private helpers, then call
 * controller.log. Level filtering is done by the controller, so messages are formatted even when
 * they end up discarded.
 */
package app.logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ClassLogger
    implements Logger
{
    /**
     * Shared sink and filter; many ClassLogger instances may point at the same controller.
     */
    private final LogController controller;
    /**
     * Passed on to the controller as the module part of every entry; LogMessage uses it in the log
     * tag.
     */
    private final String moduleName;
    /**
     * Passed on as the class prefix that starts each printed message.
     */
    private final String className;

    /* Factory
    ******************************************************************************************/

    private ClassLogger(final LogController controller,
                        final String moduleName,
                        final String className) {
        this.controller = controller;
        this.moduleName = moduleName;
        this.className = className;
    }

    /**
     * The only way to build an instance, because the constructor is private;
     * DefaultLogController.buildClassLogger calls it with itself as the controller.
     */
    @NonNull
    public static Logger create(@NonNull final LogController controller,
                                @NonNull final String moduleName,
                                @NonNull final String className) {
        return new ClassLogger(
            controller,
            moduleName,
            className
        );
    }
    
    /* Log
    ******************************************************************************************/

    @Override
    public void trace(final Object msg) {
        // The message is an Object and is not converted here; LogMessage later turns it into text
        // according to its type.
        controller.log(DefaultLogController.TRACE, moduleName, className, msg);
    }

    @Override
    public void debug(final Object msg) {
        controller.log(DefaultLogController.DEBUG, moduleName, className, msg);
    }

    @Override
    public void info(final Object msg) {
        controller.log(DefaultLogController.INFO, moduleName, className, msg);
    }

    @Override
    public void warn(final Object msg) {
        controller.log(DefaultLogController.WARN, moduleName, className, msg);
    }

    @Override
    public void error(final Object msg) {
        controller.log(DefaultLogController.ERROR, moduleName, className, msg);
    }

    /* Diagnostic
    ******************************************************************************************/

    @Override
    public void traceDiagnostic(final String msg) {
        // Each diagnostic method differs only in the level it hands to logDiagnostic.
        logDiagnostic(DefaultLogController.TRACE, msg);
    }

    @Override
    public void debugDiagnostic(final String msg) {
        logDiagnostic(DefaultLogController.DEBUG, msg);
    }

    @Override
    public void infoDiagnostic(final String msg) {
        logDiagnostic(DefaultLogController.INFO, msg);
    }

    @Override
    public void warnDiagnostic(final String msg) {
        logDiagnostic(DefaultLogController.WARN, msg);
    }

    @Override
    public void errorDiagnostic(final String msg) {
        logDiagnostic(DefaultLogController.ERROR, msg);
    }

    /* Invalid state
    ******************************************************************************************/

    @Override
    public void traceInvalidState(final String task,
                                  final String error) {
        // Formats as "<task> failure, <error>" through logInvalidState.
        logInvalidState(DefaultLogController.TRACE, task, error);
    }

    @Override
    public void debugInvalidState(final String task,
                                  final String error) {
        logInvalidState(DefaultLogController.DEBUG, task, error);
    }

    @Override
    public void infoInvalidState(final String task,
                                 final String error) {
        logInvalidState(DefaultLogController.INFO, task, error);
    }

    @Override
    public void warnInvalidState(final String task,
                                 final String error) {
        logInvalidState(DefaultLogController.WARN, task, error);
    }

    @Override
    public void errorInvalidState(final String task,
                                  final String error) {
        logInvalidState(DefaultLogController.ERROR, task, error);
    }

    /* Invalid parameter
    ******************************************************************************************/

    @Override
    public void traceInvalidParameter(final String task,
                                      final String param,
                                      final String reason) {
        // The reason may be null, in which case the sentence ends after "is invalid".
        logInvalidParameter(DefaultLogController.TRACE, task, param, reason);
    }

    @Override
    public void debugInvalidParameter(final String task,
                                      final String param,
                                      final String reason) {
        logInvalidParameter(DefaultLogController.DEBUG, task, param, reason);
    }

    @Override
    public void infoInvalidParameter(final String task,
                                     final String param,
                                     final String reason) {
        logInvalidParameter(DefaultLogController.INFO, task, param, reason);
    }

    @Override
    public void warnInvalidParameter(final String task,
                                     final String param,
                                     final String reason) {
        logInvalidParameter(DefaultLogController.WARN, task, param, reason);
    }

    @Override
    public void errorInvalidParameter(final String task,
                                      final String param,
                                      final String reason) {
        logInvalidParameter(DefaultLogController.ERROR, task, param, reason);
    }

    /* Truncated parameter
     ******************************************************************************************/

    @Override
    public void traceTruncatedParameter(@NonNull String task,
                                        @NonNull String param,
                                        int maxLen)
    {
        // maxLen is only written into the message; nothing here truncates the parameter.
        logTruncatedParameter(DefaultLogController.TRACE, task, param, maxLen);
    }

    @Override
    public void debugTruncatedParameter(@NonNull String task,
                                        @NonNull String param,
                                        int maxLen) {
        logTruncatedParameter(DefaultLogController.DEBUG, task, param, maxLen);
    }

    @Override
    public void infoTruncatedParameter(@NonNull String task,
                                       @NonNull String param,
                                       int maxLen) {
        logTruncatedParameter(DefaultLogController.INFO, task, param, maxLen);
    }

    @Override
    public void warnTruncatedParameter(@NonNull String task,
                                       @NonNull String param,
                                       int maxLen) {
        logTruncatedParameter(DefaultLogController.WARN, task, param, maxLen);
    }

    @Override
    public void errorTruncatedParameter(@NonNull String task,
                                        @NonNull String param,
                                        int maxLen) {
        logTruncatedParameter(DefaultLogController.ERROR, task, param, maxLen);
    }

    /* Unknown exception
    ******************************************************************************************/

    @Override
    public void traceUnknownException(final String task, final Throwable e) {
        // Produces two controller entries at the same level: a failure line, then the Throwable
        // itself.
        logUnknownException(DefaultLogController.TRACE, task, e);
    }

    @Override
    public void debugUnknownException(final String task, final Throwable e) {
        logUnknownException(DefaultLogController.DEBUG, task, e);
    }

    @Override
    public void infoUnknownException(final String task, final Throwable e) {
        logUnknownException(DefaultLogController.INFO, task, e);
    }

    @Override
    public void warnUnknownException(final String task, final Throwable e) {
        logUnknownException(DefaultLogController.WARN, task, e);
    }

    @Override
    public void errorUnknownException(final String task, final Throwable e) {
        logUnknownException(DefaultLogController.ERROR, task, e);
    }

    /* Helpers
    ******************************************************************************************/

    private void logDiagnostic(final int level,
                               @NonNull final String msgDiag) {
        // Prepends a fixed diagnostic prefix, so "boot done" becomes that prefix, a " - "
        // separator, and "boot done".
        final String msg = "Kochava Diagnostic - " + msgDiag;

        controller.log(level,
            moduleName,
            className,
            msg
        );
    }

    private void logInvalidParameter(final int level,
                                     @NonNull final String task,
                                     @NonNull final String param,
                                     @Nullable final String reason) {
        final String msg;
        // Example: task "init", param "appId", reason "must not be empty" gives "init failure,
        // parameter 'appId' is invalid must not be empty". A null reason gives "init failure,
        // parameter 'appId' is invalid".
        if (reason != null) {
            msg = task + " failure, parameter '" + param + "' is invalid " + reason;
        } else {
            msg = task + " failure, parameter '" + param + "' is invalid";
        }

        controller.log(level,
            moduleName,
            className,
            msg
        );
    }

    private void logTruncatedParameter(final int level,
                                       @NonNull final String task,
                                       @NonNull final String param,
                                       final int maxLen) {
        // Example: ("setName", "name", 256) gives "setName parameter 'name' exceeds maximum length
        // of 256 and will be truncated".
        controller.log(level,
            moduleName,
            className,
            task + " parameter '" + param + "' exceeds maximum length of " + maxLen + " and will be truncated"
        );
    }

    private void logInvalidState(final int level,
                                 @NonNull final String task,
                                 @NonNull final String error) {
        // Example: ("start", "not configured") gives "start failure, not configured".
        controller.log(level,
            moduleName,
            className,
            task + " failure, " + error
        );
    }

    /* Helpers
     ******************************************************************************************/

    private void logUnknownException(final int level,
                                     @NonNull final String task,
                                     @NonNull final Throwable e) {
        // The summary line is sent first so that it comes before the stack trace in the output.
        logInvalidState(level,
            task,
            "unknown exception occurred"
        );
        // The Throwable is passed as the message object, and LogMessage renders it with
        // Log.getStackTraceString. The resulting multi-line text is printed as one log line per
        // stack line.
        controller.log(level,
            moduleName,
            className,
            e
        );
    }
}
