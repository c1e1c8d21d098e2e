// Stand-in for FloatingX (com.petterp.floatingx.assist.helper.FxAppHelper): a plain view added over the host; no dragging.
package com.petterp.floatingx.assist.helper;

public class FxAppHelper extends FxBasisHelper {
    public static Builder builder() { return new Builder(); }

    public static class Builder extends FxBasisHelper.Builder<Builder, FxAppHelper> {
        Builder() { super(new FxAppHelper()); }
    }
}
