package com.calmedor.live.modules.live.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Each template has a distinct lowercase key, from "chat_tpl_a" for TEMPLATE_A through
 * "chat_tpl_g" for TEMPLATE_G. Entries keep the order A to G.
 */
public enum ChatTemplate {
    /*public static final*/ TEMPLATE_A("chat_tpl_a"),
    /*public static final*/ TEMPLATE_B("chat_tpl_b"),
    /*public static final*/ TEMPLATE_C("chat_tpl_c"),
    /*public static final*/ TEMPLATE_D("chat_tpl_d"),
    /*public static final*/ TEMPLATE_E("chat_tpl_e"),
    /*public static final*/ TEMPLATE_F("chat_tpl_f"),
    /*public static final*/ TEMPLATE_G("chat_tpl_g");
    private final String value;
    private static final EnumEntries<ChatTemplate> entries;

    ChatTemplate(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries<ChatTemplate> getEntries() {
        return entries;
    }

    public static ChatTemplate fromValue(String value) { return EnumValueLookup.INSTANCE.fromValue(value); }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
