/*
 * Lists the two build environments, each carrying its own addresses for the server, one realtime
 * database per sport, live events and the video API.
 */
package com.dalnolin.system

enum class FlavorConfig(
    val serverUrl: String,
    val nbaFirebase: String,
    val mlbFirebase: String,
    val nflFirebase: String,
    val olympicFirebase: String,
    val liveEventsFireBase: String,
    val videoBaseUrl: String
) {
    /**
     * Dev differs from Prod only in the four per-sport databases, which point at test instances;
     * the server, live-events and video addresses are shared.
     */
    Dev("https://server.example",
        "https://nba-test-db.example",
        "https://mlb-test-db.example",
        "https://nfl-test-db.example",

        "https://olympics-test-db.example",
        "https://live-events-db.example",
    "https://video.example/api/"

        ),
    Prod("https://server.example",
        "https://nba-db.example",
        "https://mlb-db.example",
        "https://nfl-db.example",
        "https://olympics-db.example",
        "https://live-events-db.example",
        "https://video.example/api/")
}
