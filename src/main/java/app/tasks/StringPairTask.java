package app.tasks;

import AnalyticsKit.BundleHandler;

// Runnable that passes two strings to the handler selected by kind.
public final class StringPairTask implements Runnable {
    // 0 selects CountryInfo, any other value selects BundleHandler.
    public final int kind;
    public final String first;
    public final String second;

    public StringPairTask(String first, String second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Kinds must match exactly; negative and unknown values also take the default branch. Both
        // strings are passed on as given, including null.
        switch (kind) {
            case 0:
                CountryInfo.handle(first, second);
                return;
            default:
                BundleHandler.handle(first, second);
                return;
        }
    }
}
