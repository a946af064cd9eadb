/*
 * Holds the ApiInterface that the app-settings, dashboard and default-data coroutines call
 * through.
 */
package repository

import base.BaseRepository
import app.airdrope.android.network.ApiInterface

class DefaultErrorRepository(
    val api: ApiInterface
) : BaseRepository()
