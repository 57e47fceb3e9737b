package com.zennolio.gamesdk.net.model;

/**
 * Has no fields; converting any JSON object into it yields an empty instance.
 */
public class BaseData {
}
