package com.dalnolin.standin;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the two plain web hosts the app calls: the page its online check loads
 * (www.google.com, answered 200) and the Slack webhook that feedback is posted to
 * (hooks.slack.com, which keeps each posted message).
 */
public final class WebStandIn {
    public static final List<String> SLACK_MESSAGES = new CopyOnWriteArrayList<>();

    private WebStandIn() {
    }

    public static void install() {
        StandInServer.route("www.google.com", exchange -> StandInServer.send(exchange, 200, ""));
        StandInServer.route("hooks.slack.com", exchange -> {
            if (!"POST".equals(exchange.getRequestMethod())) {
                StandInServer.send(exchange, 405, "");
                return;
            }
            SLACK_MESSAGES.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            StandInServer.send(exchange, 200, "");
        });
    }

}
