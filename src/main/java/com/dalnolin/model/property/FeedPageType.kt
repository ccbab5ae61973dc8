/*
 * Feed tabs and pages, each with a fixed eventName that differs from its constant name; for
 * example, MyTeam maps to "tabMyTeams".
 */
package com.dalnolin.model.property

enum class FeedPageType(val eventName: String) {
    Trending("tabTrending"),
    MyTeam("tabMyTeams"),
    Articles("tabArticles"),
    FutureMatchNews("futureMatchNews"),
    Team("pageTeam"),
    Player("pagePlayer")
}
