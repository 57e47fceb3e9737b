package cn.mibetia.supersdk.model;

/** Kind of a role binding held by RoleInfo; its values are chosen by the hidden bind code. */
public enum SuperRoleBindType {
}
