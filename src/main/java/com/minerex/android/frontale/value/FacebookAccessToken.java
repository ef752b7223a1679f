/*
 * Immutable, serializable pair of an access token string and its token type, both set once in the
 * constructor and read through getters.
 */
package com.minerex.android.frontale.value;

import java.io.Serializable;

final public class FacebookAccessToken implements Serializable {
    private final String access_token;
    private final String token_type;

    public FacebookAccessToken(String access_token, String token_type) {
        this.access_token = access_token;
        this.token_type = token_type;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getToken_type() {
        return token_type;
    }
}
