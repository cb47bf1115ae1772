package com.pridevia.sportnews.requests;

/**
 * A request for one page of a group's ads.
 */
public class GroupRequestBase {
}
