/* Stand-in for the kduck framework's JsonObject response envelope; not the real library. */
package com.goldgov.kduck.web.json;

import lombok.Getter;

/**
 * The response envelope: code 0 with the data on success, another code with a message on failure.
 */
@Getter
public class JsonObject {

    public static final JsonObject SUCCESS = new JsonObject(null);

    private final int code;

    private final String message;

    private final Object data;

    public JsonObject(Object data) {
        this(0, "success", data);
    }

    public JsonObject(int code, String message, Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }
}
