/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.obtaren.oa.work.rundous;

public class RundousActivity {
}
