/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.landalia.mobile.concretesensors.app;

public final class ConcreteSensorsApp_ComponentTreeDeps {
}
