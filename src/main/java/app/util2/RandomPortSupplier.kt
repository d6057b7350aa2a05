package app.util2

object RandomPortSupplier : () -> Int { override operator fun invoke(): Int { // pick a random number between 65536 and Integer.MAX_VALUE
        // nextInt returns 0..2147418111, so adding 65536 gives 65536..2147483647.
        return kotlin.random.Random.nextInt(2147418112) + 65536
    }
}
