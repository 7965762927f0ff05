package com.syterel.com.android.migym.features.newsandinfo.activities;

// Intentionally empty.
public final class NewsInfoPlaceholder {
}
