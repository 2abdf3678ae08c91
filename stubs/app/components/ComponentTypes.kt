// Stand-in names for firebase-components' ComponentFactory, ComponentContainer and Component.
package app.components

typealias DependencyFactory = com.google.firebase.components.ComponentFactory<Any?>
typealias DependencyContainer = com.google.firebase.components.ComponentContainer
typealias DependencyDefinition = com.google.firebase.components.Component<Any?>
