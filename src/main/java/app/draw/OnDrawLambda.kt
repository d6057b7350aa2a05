package app.draw

import s1.j_2

class OnDrawLambda(val owner: DrawHost) : (j_2) -> Unit {
    /**
     * Forwards each draw call unchanged to owner.onDraw, passing the same scope.
     */
    override fun invoke(drawScope: j_2) {
        owner.onDraw(drawScope)
    }
}
