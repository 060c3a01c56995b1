package com.github.florent37.androidanalytics;

/**
 * Stand-in for the AndroidAnalytics event: a category, an action and a label.
 */
public class AnalyticsEvent {
    private final String category;
    private final String action;
    private final String label;

    public AnalyticsEvent(String category, String action, String label) {
        this.category = category;
        this.action = action;
        this.label = label;
    }

    @Override
    public String toString() {
        return category + " " + action + " " + label;
    }
}
