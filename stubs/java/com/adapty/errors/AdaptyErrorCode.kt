// Stand-in for the Adapty SDK (com.adapty.errors): AdaptyErrorCode.
package com.adapty.errors

enum class AdaptyErrorCode {
    UNKNOWN,
    USER_CANCELED,
    ITEM_ALREADY_OWNED
}
