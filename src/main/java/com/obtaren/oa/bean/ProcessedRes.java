/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.obtaren.oa.bean;

public class ProcessedRes {
}
