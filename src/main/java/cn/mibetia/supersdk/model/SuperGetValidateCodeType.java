package cn.mibetia.supersdk.model;

/** Kind of a validate code request; its values are chosen by the hidden bind code. */
public enum SuperGetValidateCodeType {
}
