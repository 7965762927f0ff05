/*
 * Declares another empty final class with no members.
 */
package com.syterel.com.android.migym.features.articles.activities;

public final class ArticlesPlaceholderTwo {

}
