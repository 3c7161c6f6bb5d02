/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.dalvavel.Design;

public abstract class DesignMarker {}
