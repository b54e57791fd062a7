/*
 * Abstract base that implements Initializer but leaves initialize to subclasses.
 */
package app.message;

public abstract class BaseModule implements Initializer {}
