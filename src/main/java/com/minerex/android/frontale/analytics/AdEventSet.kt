package com.minerex.android.frontale.analytics

import com.google.android.gms.ads.LoadAdError

/**
 * The only param, response, holds "success" or a load error message.
 */
class AdEventSet private constructor(result: String?) : EventSet("sh_ad") {

    companion object {

        fun success(): AdEventSet {
            return AdEventSet("success")
        }

        /**
         * A null error, or one whose message is null, is logged as "unknown error".
         */
        fun fromError(e: LoadAdError?): AdEventSet {
            var message = "unknown error"
            if (e != null) {
                message = e.message ?: "unknown error"
            }
            return AdEventSet(message)
        }
    }

    init {
        params["response"] = result ?: "success"
    }
}
