package app.alderex

/**
 * The styler of the workout table's rows. AldeRexTableFragment keeps one (headerBinder) and styles
 * its header and current rows itself; no member of it is called.
 */
class TableRowStyler
