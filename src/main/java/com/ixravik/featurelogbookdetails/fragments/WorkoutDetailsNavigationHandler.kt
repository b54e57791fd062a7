package com.ixravik.featurelogbookdetails.fragments

/**
 * The splits table's row click handler: TableRowClickFunction, the reference to the fragment's
 * row click (a clicked interval row selects that interval).
 */
typealias WorkoutDetailsNavigationHandler = TableRowClickFunction
