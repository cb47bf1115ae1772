/*
 * Tree node of news content with optional tag, attributes and mutable text, nesting further nodes
 * through children.
 */
package com.pridevia.sportnews.data.model

data class NewsContent(
    val attr: ContentAttr?, val tag: String?, var text: String?, val children: ArrayList<NewsContent>?
)
