/*
 * Cannot be instantiated, so only its empty companion object is reachable by name.
 */
package itemanimation

class ItemAnimations private constructor(){
    companion object
}
