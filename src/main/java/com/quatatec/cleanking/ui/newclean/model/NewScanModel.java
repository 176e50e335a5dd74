package com.quatatec.cleanking.ui.newclean.model;

/** The model of the clean pages' presenters (they ask nothing of it yet). */
public class NewScanModel {
}
