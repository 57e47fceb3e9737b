package cn.mibetia.supersdk.openinternal;

/** The server's answer to an order request. */
public class ResponseOrder extends Response {
}
