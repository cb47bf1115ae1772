package com.pridevia.news;

/**
 * The name that most of the news version's classes call App by.
 */
public class App2 extends App {
}
