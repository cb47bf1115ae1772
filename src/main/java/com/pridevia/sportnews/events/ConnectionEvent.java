package com.pridevia.sportnews.events;

/**
 * Posted when a request fails for want of a connection; the article pages show their retry button.
 */
public class ConnectionEvent {
}
