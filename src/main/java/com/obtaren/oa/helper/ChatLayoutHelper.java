/*
 * Empty helper class with no members or behavior.
 */
package com.obtaren.oa.helper;

public class ChatLayoutHelper {

}
