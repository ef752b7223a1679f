/*
 * Builds the "sh_review" event, logging the ReviewType used under "review_type".
 */
package com.minerex.android.frontale.analytics

class ReviewEventSet(type: ReviewType) : EventSet("sh_review") {

    companion object {
        private const val REVIEW_TYPE = "review_type"
    }

    enum class ReviewType {
        InAppReview,
        Store
    }

    init {
        // ReviewType keeps the default toString, so this gives the constant name.
        params[REVIEW_TYPE] = type.toString()
    }
}
