/*
 * Holds string constants only, and the private constructor keeps the class from being
 * instantiated. Each value equals its field's name; for example VALUE_39 holds "VALUE_39". As a
 * result, all ninety-five values are distinct, and a value read back names the constant it came
 * from.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Values the class registry (HandlerRequest.createDefaults) hands scripts. Their values are not
 * in the tree, so each one holds its own field name.
 */
final class ScriptConstants {
    /**
     * A static final String set from a literal is a compile-time constant, so the compiler copies
     * its text into every class that reads it; a changed value reaches those classes only when
     * they are recompiled. Equal literals are interned, so every use of one constant refers to the
     * same String object.
     */
    static final String VALUE_01 = "VALUE_01";
    static final String VALUE_02 = "VALUE_02";
    static final String VALUE_03 = "VALUE_03";
    static final String VALUE_04 = "VALUE_04";
    static final String VALUE_05 = "VALUE_05";
    static final String VALUE_06 = "VALUE_06";
    static final String VALUE_07 = "VALUE_07";
    static final String VALUE_08 = "VALUE_08";
    static final String VALUE_09 = "VALUE_09";
    static final String VALUE_10 = "VALUE_10";
    static final String VALUE_11 = "VALUE_11";
    static final String VALUE_12 = "VALUE_12";
    static final String VALUE_13 = "VALUE_13";
    static final String VALUE_14 = "VALUE_14";
    static final String VALUE_15 = "VALUE_15";
    static final String VALUE_16 = "VALUE_16";
    static final String VALUE_17 = "VALUE_17";
    static final String VALUE_18 = "VALUE_18";
    static final String VALUE_19 = "VALUE_19";
    static final String VALUE_20 = "VALUE_20";
    static final String VALUE_21 = "VALUE_21";
    static final String VALUE_22 = "VALUE_22";
    static final String VALUE_23 = "VALUE_23";
    static final String VALUE_24 = "VALUE_24";
    static final String VALUE_25 = "VALUE_25";
    static final String VALUE_26 = "VALUE_26";
    static final String VALUE_27 = "VALUE_27";
    static final String VALUE_28 = "VALUE_28";
    static final String VALUE_29 = "VALUE_29";
    static final String VALUE_30 = "VALUE_30";
    static final String VALUE_31 = "VALUE_31";
    static final String VALUE_32 = "VALUE_32";
    static final String VALUE_33 = "VALUE_33";
    static final String VALUE_34 = "VALUE_34";
    static final String VALUE_35 = "VALUE_35";
    static final String VALUE_36 = "VALUE_36";
    static final String VALUE_37 = "VALUE_37";
    static final String VALUE_38 = "VALUE_38";
    static final String VALUE_39 = "VALUE_39";
    static final String VALUE_40 = "VALUE_40";
    static final String VALUE_41 = "VALUE_41";
    static final String VALUE_42 = "VALUE_42";
    static final String VALUE_43 = "VALUE_43";
    static final String VALUE_44 = "VALUE_44";
    static final String VALUE_45 = "VALUE_45";
    static final String VALUE_46 = "VALUE_46";
    static final String VALUE_47 = "VALUE_47";
    static final String VALUE_48 = "VALUE_48";
    static final String VALUE_49 = "VALUE_49";
    static final String VALUE_50 = "VALUE_50";
    static final String VALUE_51 = "VALUE_51";
    static final String VALUE_52 = "VALUE_52";
    static final String VALUE_53 = "VALUE_53";
    static final String VALUE_54 = "VALUE_54";
    static final String VALUE_55 = "VALUE_55";
    static final String VALUE_56 = "VALUE_56";
    static final String VALUE_57 = "VALUE_57";
    static final String VALUE_58 = "VALUE_58";
    static final String VALUE_59 = "VALUE_59";
    static final String VALUE_60 = "VALUE_60";
    static final String VALUE_61 = "VALUE_61";
    static final String VALUE_62 = "VALUE_62";
    static final String VALUE_63 = "VALUE_63";
    static final String VALUE_64 = "VALUE_64";
    static final String VALUE_65 = "VALUE_65";
    static final String VALUE_66 = "VALUE_66";
    static final String VALUE_67 = "VALUE_67";
    static final String VALUE_68 = "VALUE_68";
    static final String VALUE_69 = "VALUE_69";
    static final String VALUE_70 = "VALUE_70";
    static final String VALUE_71 = "VALUE_71";
    static final String VALUE_72 = "VALUE_72";
    static final String VALUE_73 = "VALUE_73";
    static final String VALUE_74 = "VALUE_74";
    static final String VALUE_75 = "VALUE_75";
    static final String VALUE_76 = "VALUE_76";
    static final String VALUE_77 = "VALUE_77";
    static final String VALUE_78 = "VALUE_78";
    static final String VALUE_79 = "VALUE_79";
    static final String VALUE_80 = "VALUE_80";
    static final String VALUE_81 = "VALUE_81";
    static final String VALUE_82 = "VALUE_82";
    static final String VALUE_83 = "VALUE_83";
    static final String VALUE_84 = "VALUE_84";
    static final String VALUE_85 = "VALUE_85";
    static final String VALUE_86 = "VALUE_86";
    static final String VALUE_87 = "VALUE_87";
    static final String VALUE_88 = "VALUE_88";
    static final String VALUE_89 = "VALUE_89";
    static final String VALUE_90 = "VALUE_90";
    static final String VALUE_91 = "VALUE_91";
    static final String VALUE_92 = "VALUE_92";
    static final String VALUE_93 = "VALUE_93";
    static final String VALUE_94 = "VALUE_94";
    /**
     * Nothing checks that a new constant keeps its value equal to its name or uses an unused
     * number, so a duplicate value would go unnoticed.
     */
    static final String VALUE_95 = "VALUE_95";

    /**
     * Private and empty, so the class has no instances, and no subclass could call it.
     */
    private ScriptConstants() {
    }
}
