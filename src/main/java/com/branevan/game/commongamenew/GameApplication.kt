/*
 * Runs once per process before any activity. It fills the shared settings that later code reads
 * without checking: GameBusinessSdk's context, LocalDataManager's preferences and the server URL.
 */
package com.branevan.game.commongamenew

import android.app.Application
import com.branevan.game.business.api.GameBusinessSdk
import com.branevan.game.commongamenew.data.LocalDataManager
import com.branevan.game.data.net.RequestNetData

/** Hands the app's context and settings to the parts that keep settings or data. */
class GameApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        GameBusinessSdk.init(this)
        LocalDataManager.init(this)
        // postRequest reads baseUrl at each call, so this must be set before any screen sends a
        // request.
        RequestNetData.baseUrl = getString(R.string.game_server_url)
    }
}
