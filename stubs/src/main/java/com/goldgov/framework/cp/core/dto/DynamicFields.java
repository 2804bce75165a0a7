/* Stand-in for the cp framework's DynamicFields; not the real library. */
package com.goldgov.framework.cp.core.dto;

import java.util.LinkedHashMap;

/**
 * Field name → value, read and written as a JSON object.
 */
public class DynamicFields extends LinkedHashMap<String, String> {
}
