/*
 * Subclasses the androidx FileProvider unchanged to give the app its own provider class.
 */
package com.dalnolin.app

import androidx.core.content.FileProvider

class CPFileProvider : FileProvider()
