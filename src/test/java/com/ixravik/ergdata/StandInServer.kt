package com.ixravik.ergdata

import stubs.webservice.ErgDataWebService

/**
 * The web-service stand-in of a test class: started on a free port of 127.0.0.1 with the app pointed
 * at it (the ergdata.server setting) before the application is created, since the app builds its
 * Retrofit clients while it starts; stopped with the setting cleared after the class.
 */
object StandInServer {
    fun start(): ErgDataWebService = ErgDataWebService.start(0).also { System.setProperty(ServerUrl.PROPERTY, it.baseUrl()) }

    fun stop(server: ErgDataWebService) {
        System.clearProperty(ServerUrl.PROPERTY)
        server.close()
    }
}
