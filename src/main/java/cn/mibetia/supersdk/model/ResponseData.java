/*
 * Adds a single result string to the common Response; the string stays null until setResult is
 * called.
 */
package cn.mibetia.supersdk.model;

import cn.mibetia.supersdk.openinternal.Response;

/** A server answer that carries one result text, such as the validate code request's. */
public class ResponseData extends Response {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
