package com.dalnolin.app.main

import android.content.Context
import android.widget.ArrayAdapter
import androidx.annotation.LayoutRes

/**
 * The toolbar spinner's adapter: one text row per item, laid out with [resource].
 */
class SpinnerArrayAdapter<T>(context: Context, @LayoutRes resource: Int) : ArrayAdapter<T>(context, resource)
