/*
 * Builds a table from TemplateType ordinal to a 1-based label: TEMPLATE_A through TEMPLATE_G get 1
 * through 7, in that order.
 */
package com.calmedor.live.modules.live.ui.fragment;

import com.calmedor.live.modules.live.utils.TemplateType;

public abstract class TemplateSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is sized to the enum's current constant count. Constants not assigned below
        // keep label 0, which differs from every assigned label.
        int[] mapping = new int[TemplateType.values().length];
        // Each assignment is guarded on its own, so a constant missing at run time leaves only its
        // own slot at 0.
        try {
            mapping[TemplateType.TEMPLATE_A.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TemplateType.TEMPLATE_B.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TemplateType.TEMPLATE_C.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TemplateType.TEMPLATE_D.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TemplateType.TEMPLATE_E.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TemplateType.TEMPLATE_F.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TemplateType.TEMPLATE_G.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
