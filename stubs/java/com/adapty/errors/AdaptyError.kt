// Stand-in for the Adapty SDK (com.adapty.errors): AdaptyError.
package com.adapty.errors

class AdaptyError(
    val adaptyErrorCode: AdaptyErrorCode,
    message: String
) : Exception(message)
