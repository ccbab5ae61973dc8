/*
 * Holds the fragment result key that LoginFragment sends after a successful login.
 */
@file:JvmName("LoginFragmentKt")

package com.dalnolin.app.login

const val RESULT_KEY_LOGIN_SUCCESS = "resultKeyLoginSuccess"
