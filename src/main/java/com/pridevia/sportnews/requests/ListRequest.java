package com.pridevia.sportnews.requests;

/**
 * A request for one page of a news list.
 */
public class ListRequest {
}
