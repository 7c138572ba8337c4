// Stand-in for the AIR runtime: a value passed between ActionScript and Java. It holds a string,
// a boolean, a number or a plain object's properties; a getter of another type throws.
package com.adobe.fre;

import java.util.HashMap;
import java.util.Map;

public class FREObject {
    private final Object value;

    private FREObject(Object value) {
        this.value = value;
    }

    public static FREObject newObject(String value) {
        return new FREObject(value);
    }

    public static FREObject newObject(boolean value) {
        return new FREObject(value);
    }

    public static FREObject newObject(double value) {
        return new FREObject(value);
    }

    /** A plain object of the class named; only properties are kept, the arguments are unused. */
    public static FREObject newObject(String className, FREObject[] args) {
        return new FREObject(new HashMap<String, FREObject>());
    }

    public String getAsString() {
        return as(String.class);
    }

    public boolean getAsBool() {
        return as(Boolean.class);
    }

    public double getAsDouble() {
        return as(Double.class);
    }

    public FREObject getProperty(String name) {
        return properties().get(name);
    }

    public void setProperty(String name, FREObject property) {
        properties().put(name, property);
    }

    @SuppressWarnings("unchecked")
    private Map<String, FREObject> properties() {
        return as(Map.class);
    }

    private <T> T as(Class<T> type) {
        if (!type.isInstance(value)) {
            throw new IllegalStateException("FREObject holds no " + type.getSimpleName());
        }
        return type.cast(value);
    }
}
