// Stand-in for the Facebook SDK (com.facebook.login): LoginBehavior. The stand-in's sign-in is the
// same plain dialog for every behaviour.
package com.facebook.login;

public enum LoginBehavior {
    NATIVE_WITH_FALLBACK,
    WEB_ONLY
}
