package com.dalnolin.app

import com.dalnolin.standin.StandInServer
import com.dalnolin.standin.WebStandIn
import com.dalnolin.standin.firebase.FirebaseStandIn
import com.dalnolin.standin.rest.RestStandIn

/**
 * The Application of the tests and of the start command (robolectric.properties): the stand-in
 * server and its hosts start before the app's own start runs.
 */
class TestDalnolinApp : DalnolinApp() {
    override fun onCreate() {
        StandInServer.start()
        RestStandIn.install()
        FirebaseStandIn.install()
        WebStandIn.install()
        super.onCreate()
    }
}
