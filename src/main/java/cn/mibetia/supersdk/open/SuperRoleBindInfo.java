package cn.mibetia.supersdk.open;

/** The role a game asks to bind. */
public class SuperRoleBindInfo {
}
