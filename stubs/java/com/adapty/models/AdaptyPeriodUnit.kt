// Stand-in for the Adapty SDK (com.adapty.models): AdaptyPeriodUnit.
package com.adapty.models

enum class AdaptyPeriodUnit {
    DAY,
    WEEK,
    MONTH,
    YEAR
}
