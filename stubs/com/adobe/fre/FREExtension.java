// Stand-in for the AIR runtime: the interface that a native extension's entry class implements.
package com.adobe.fre;

public interface FREExtension {
    void initialize();

    FREContext createContext(String contextType);

    void dispose();
}
